/*
 * Holds a fixed table of French-language help texts for an Android phone and returns one text for
 * a pair of indices. The constructor fills a jagged two-dimensional String array. Its first index
 * picks a topic group and its second picks one text within that group. getSolution then reads that
 * cell directly, with no searching or formatting. Nothing alters the table after construction, so
 * callers only need the index layout: eight groups holding six, three, four, two, two, two, three
 * and two texts, in that order.
 */
package net.zenvalia.amidroid.support;

/**
 * Each instance builds its own table in its constructor, so two instances share no array, and
 * building one repeats the full literal each time.
 */
public class SupportSolutions {
	
	/**
	 * Indexed as [group][text]; starts as null but the constructor assigns it before returning, so
	 * getSolution on any constructed instance never reads a null table.
	 */
	private String[][] solutions = null;
	
	/**
	 * Only this constructor writes the field, and no setter exists, so the table contents are
	 * fixed for the life of the instance.
	 */
	public SupportSolutions() {
		// Rows follow the order of the inline labels: networks, account, security, connectivity,
		// camera, language, backup and restore, then performance. Rows differ in length, so the
		// valid child range depends on the parent: row 0 accepts 0 to 5, but rows 3, 4, 5 and 7
		// accept only 0 and 1. In row 0, texts 3 to 5 are bare lists of dial codes, one list per
		// mobile operator, in the same operator order the first two texts use. Every text embeds
		// "\n" for its line breaks, "* " before a heading and "- " before a step, so any view that
		// shows it must honour newlines for the layout to read correctly. Inserting, removing or
		// reordering a text here shifts the index of every later text in that row. Reordering rows
		// renumbers the groups, so any caller using fixed numbers would then get the wrong topic.
		solutions = new String[][]{
				{ //Reseaux
					"* Achat Forfait Inernet Mobile :\n" +
					"- Tunisie Telecom : *140#\n" +
					"- Ooredoo TN : *124#\n" +
					"- Orange TN : *104#\n\n" +
					"* En cas de 2 SIM vérifier que la 3G/4G est activée pour la bonne SIM dans :\n" +
					"- Paramètres > Plus > Réseaux-Mobiles > Service 3G > Activer 3G\n" + 
			 		" ou dans\n" +
					"- Paramètres > Cartes-SIM > Données-Mobiles\n\n" +
					".* Pour Activer/Désactiver la Connexion 3G/4G :\n" +
					"- Glisser la Barre des Raccourcis du haut vers le bas,\n" +
					"- Appuyer sur le nom de votre opérateur réseau (ou sur Connex. données).",
					
					"* Pour recevoir un SMS contenant la configuration internet :\n" +
					"- Tunisie Telecom : Envoyer un SMS au 1212 contenant le mot \"internet\",\n" +
					"- Ooredoo TN : *124#\n" +
					"- Orange TN : *121#\n\n" +
					"* Pour configurer internet manuellement :\n" +
					"- Paramètres > Plus > Réseaux-mobiles > Nom-Points-Accès,\n" +
					"- Ajouter un nouveau APN,\n" +
					"- Entrer un Nom de votre choix,\n" +
					"- Entrer l'APN de votre opérateur mobile\n" +
					" Tuntel: internet.tn\n" +
					" Ooredoo: internet.ooredoo.tn\n" +
					" Orange: weborange\n" +
					"- Enregistrer et sélectionner l'APN ajouté.",
					
					"* Partage de connexion 3G/4G via Wifi :\n" +
					"- Paramètres > Plus > Partage-connexion,\n" +
					"- Appuyer sur Hotspot-Wifi,\n" +
					"- Appuyer sur 'Configurer le point d'accès Wifi' pour modifier le Nom du Réseau (SSID) et le Mot de Passe.\n\n" +
					"* Partage de connexion 3G/4G via câble USB :\n" +
					"- Paramètres > Plus > Partage-connexion,\n" +
					"- Cocher 'Via USB'.",
					
					" *122# Consultation Solde et Bonus,\n *122*2# Suivi Forfait Internet,\n *133*Montant*Numéro# Mobiracid Transfert de Montant,\n *124*Numéro# Service Kallemni,\n *140*0# Activation Internet Mobile,\n" +
					" *43# Activation Double Appel,\n *62*1162# Activation Appels manqués,\n *120# Portail WAP wap.ahaya.tn,\n *62*1700# SMS Joignabilité,\n *150# SOS Solde,\n *104# MobiDinar,\n *117*1# Roaming,\n *111# Code USSD,\n *111# Programme Fidélité KELMA,\n 1298 Centre d'Appel (50mil/appel),\n 1199 Serveur Vocal",
					
					" *100# Consultation Solde,\n *124# Suivi Forfait Internet,\n *120# Ta7wil Transfert de Solde,\n *123# Service Otlobni,\n *124# Activation Internet,\n *146# Service Appels manqués,\n *107# Roaming,\n *111# Programme Merci,\n *119# Amigos,\n *112# MobiFlous,\n *145# Services Ooredoo,\n 1111 Service Clients.",
					
					" *123# Mon Numéro,\n *101# Consultation Solde,\n *121# Paramètrage Internet,\n *116# Transfert de Crédit,\n *122# SOS Crédit,\n *115*Numéro# Rappelle-Moi,\n *119# MobiMoney,\n *145# Best Roaming,\n *112# Orange Fidélité,\n *111# Codes USSD,\n 1150 Service Clients."
				},
				
				{ //Compte
					"* Ajouter un Compte existant :\n" +
					"- Paramètres > (Comptes) > Ajouter un compte > Google > Compte existant,\n" +
					"- Entrer le Mail et le Mot de Passe et Valider.\n\n" +
					"* Créer un Nouveau Compte :\n" +
					"- Paramètres > (Comptes) > Ajouter un compte > Google,\n" +
					"- Appuyer sur Nouveau (ou Créer un compte),\n" +
					"- Entrer les infos nécessaires (Nom, Prénom, Nouveau Mail, Mot de Passe) et Valider.",
					
					"* Pour télécharger des Applications de Play Store, il faut d'abord ajouter un Compte Google/Gmail comme expliqué avant.",
					
					"* Pour sauvegarder une copie des Contacts sur votre Compte Google :\n" +
					"- Application Contacts,\n" +
					"- Importer/Exporter,\n" +
					"- Choisir Contacts SIM ou Téléphone,\n" +
					"- Sélectionner le Compte Google,\n" +
					"- Sélectionner la liste des Contacts à copier,\n\n" +
					"* Pour synchroniser les Contacts sur votre Compte Google, il faut activer :\n" +
					"- La connexion internet,\n" +
					"- La synchronisation automatique des Contacts sur le Compte Google."
				},
				
				{ //Securite
					"* Il est recommandé d'installer un Antivirus sur votre Appareil Android pour :\n" +
					"- Bloquer les logiciels espions,\n" +
					"- Bloquer les logiciels publicitaires,\n" +
					"- Détecter les fichiers infectés par des Virus.\n\n" +
					"* Exemples d'Antivirus gratuits et fiables sur Play Store :\n" +
					"- Avast\n" +
					"- Norton\n" +
					"- Kaspersky\n" +
					"- AVG.",
					
					"* Il faut désactiver l'installation des Applications depuis des Sources Inconnues :\n" +
					"- Paramètres > Sécurité > Sources-inconnues\n" +
					" Pour empêcher les applications malveillantes de s'installer automatiquement.",
					
					"* Pour arrêter le lancement automatique des applications inutiles au démarrage de l'appareil :\n" +
					"- Paramètres > Sécurité > Auto-start-Management,\n" +
					" Veuillez laisser le lancement automatique de l'Antivirus.",
					
					"* Pour votre sécurité, veuillez vérifier les permissions d'accès des applications installées aux fonctionnalités (Caméra, Micro, Position,...) :\n" +
					"- Paramètres > Sécurité > App-permissions,\n" +
					"- Fixer les permissions sur 'Toujour demander' pour que chaque Application demande votre autorisation avant d'accèder aux fonctionnalités de l'Appareil."
				},
				
				{ //Connectivite
					"* Pour envoyer des fichiers à un autre Appareil par Bluetooth :\n" +
					"- Paramètres > Bluetooth\n" +
					"- Activer Bluetooth en déplaçant le curseur vers la droite (pour les 2 appareils),\n" +
					"- Sélectionner les fichiers à envoyer,\n" +
					"- Appuyer sur l'icône d'envoi,\n" +
					"- Choisir Partage Bluetooth,\n" +
					"- Sélectionner le nom de l'autre Appareil,\n" +
					"- Accepter la réception des données sur l'autre appreil à partir de la zone de notification en haut,\n",
					
					"* La Localisation GPS est utilisées par des applications (Google Maps,...) pour déterminer votre position en utilisant les satellites GPS et les réseaux Mobiles et Wifi.\n" +
					"* Pour avtiver/désactiver la Localisation GPS :\n" +
					"- Paramètres > Localisation,\n" +
					"- Déplacer le curseur vers la gauche."
				},
				
				{ //Appareil Photo
					"* Pour fixer la Taille de l'Image sur la résolution maximale et la Qualité Vidéo sur Haute Qualité :\n" +
					"- Ouvrir l'Appareil Photo,\n" +
					"- Appuyer sur l'icône Paramètres ou sur la touche Menu du Tactile,\n\n" +
					"* Pour la Taille de l'Image :\n" +
					"- Appuyer sur l'icône de l'Appareil Photo,\n" +
					"- Appuyer sur Taille de l'Image,\n" +
					"- Sélectionner la résolution maximale.\n\n" +
					"* Pour la Qualité Vidéo :\n" +
					"- Appuyer sur l'icône de la Camera,\n" +
					"- Appuyer sur Qualité Vidéo,\n" +
					"- Sélectionner Haute Qualité.",
					
					"* Pour rétablir la configuration de l'Appareil Photo à l'état initial,\n" +
					"- Ouvrir l'Appareil Photo,\n" +
					"- Appuyer sur l'icône Paramètres ou sur la touche Menu du Tactile,\n" +
					"- En bas de la liste des paramètres, Appuyer sur Rétablir les paramètres par défaut et choisir OK."
				},
				
				{ //Langue
					"* Pour changer la langue de l'Appareil :\n" +
					"- Paramètres > Langue et saisie > Langue,\n" +
					"- Sélectionner la langue désirée.",
					
					"* Pour ajouter une langue au clavier comme l'Arabe :\n" +
					"- Paramètres > Langue et saisie,\n" +
					"- Appuyer sur Clavier Android (AOSP),\n" +
					"- Appuyer sur Langue (ou Langue de saisie),\n" +
					"- Décocher \"Utiliser la langue du système\",\n" +
					"- Cocher les langues souhaitées et quitter.\n\n" +
					"* Pour basculer entre les langues du clavier :\n" +
					"- Appui long sur la touche Espace du clavier,\n" +
					"- Ou Appui sur l'image du petit globe."
				},
				
				{ //Backup & Restauration
					"* Pour sauvegarder une copie de vos données (Contacts, SMS, Photos, ...) sur une Carte Mémoire externe :\n" +
					"- A partir de l'application 'Sauvegarder et restaurer',\n" +
					"- Sélectionner 'Données personelles',\n" +
					"- Sélectionner les données à sauvegarder,\n" +
					"- Choisir Sauvegarder sur Carte SD.",
					
					"* Pour le Backup des données sauvegardées :\n" +
					"- A partir de l'application 'Sauvegarder et restaurer',\n" +
					"- Sélectionner Restaurer,\n" +
					"- Sélectionner les données à restaurer,\n" +
					"- Appuyer sur Restaurer.",
					
					"* Veuillez faire une sauvegarde de vos Données et Applications sur une carte SD et l'enlever de l'appareil avant de faire une réinitialisation car vos données seront éffacées.\n\n" +
					"* Pour faire la Réinitialisation :\n" +
					"- Paramètres > Sauvegarder et réinitialiser,\n" +
					"- Restaurer valeurs d'usine (ou Rétablir la configuration d'usine),\n" +
					"- Appuyer sur Réinitialiser le téléphone et valider."
				},
				
				{ //Performance
					"* Les applications utilisées tournent toujours en arrière-plan et consomment de la mémoire RAM et de la charge batterie.\n\n" +
					"* Pour les arrêter :\n" +
					"- Appui long sur la touche Accueil/Home de l'appareil,\n" +
					"- Déplacer les applications non utilisées vers la gauche ou la droite jusqu'a disparition,\n" +
					"- Ou appuyer sur Clear pour tous arrêter.",
					
					"* Pour conserver l'autonomie et la durée de vie de la batterie :\n" +
					"- Eviter d'installer les applications de gestion de la batterie,\n" +
					"- Fermer les connexions 3G/4G, Wifi, Bluetooth, GPS après utilisation,\n" +
					"- Fermer les applications qui s'exécutent en arrière-plan,\n" +
					"- Eviter l'utilisation de l'appareil en charge,\n" +
					"- Charger la batterie avec le chargeur livré avec l'appareil,\n" +
					"- Enlever le chargeur si la batterie est pleine à 100%."
				},
		};
	}
	
	/**
	 * Returns the text at row parent, position child, by plain array indexing with no range
	 * checks. A negative index, a parent of 8 or more, or a child past the end of that row makes
	 * Java throw ArrayIndexOutOfBoundsException instead of returning null. For example,
	 * getSolution(1, 2) returns the contacts backup and sync text, the third entry of the account
	 * group. getSolution(3, 2) throws, because the connectivity group has only two entries
	 * (indices 0 and 1). getSolution(0, 5) returns the last operator code list, while
	 * getSolution(1, 5) throws even though 5 is valid in row 0.
	 */
	public String getSolution(int parent, int child) {
		// The row is fetched first and then indexed, so a bad parent fails before child is
		// examined. Because Strings are immutable, returning the stored reference directly cannot
		// let a caller change the table.
		return solutions[parent][child];
	}
}
